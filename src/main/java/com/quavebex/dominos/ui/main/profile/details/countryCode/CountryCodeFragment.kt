/*
 * Shows a searchable list of country codes loaded from CountryCodeSource and reports the chosen
 * entry to a listener. onSetup keeps the full list in countries and shows it through
 * showCountries, which builds a new adapter each time. Search text is debounced and filtered
 * against that full list. A touch on the clear drawable redraws the full list. Choosing a row
 * calls the listener, dismisses the fragment and hides the keyboard.
 */
package com.quavebex.dominos.ui.main.profile.details.countryCode

import adapters.CountryCodeAdapter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.countryCode.CountryCode
import com.quavebex.dominos.ui.base.BaseView
import databinding.CountryCodeBinding
import com.jakewharton.rxbinding3.widget.textChanges
import decoration.DividerDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import basefragment.BaseBindingFragment
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.CountryCodeSource
import extensions.clicks

class CountryCodeFragment : BaseBindingFragment<CountryCodeBinding, Any, CountryCodeViewModel>(), BaseView {

	private val viewModel: CountryCodeViewModel by viewModel()
	private var adapter : CountryCodeAdapter? = null
	private var listener : OnCountrySelectedListener? = null
	/**
	 * The full list set in onSetup. Every filter starts from it, never from the last filtered
	 * result.
	 */
	private var countries : List<CountryCode> = ArrayList()

	private fun showEmptyState() {
		binding?.emptyState?.visibility = View.VISIBLE
		binding?.countryList?.visibility = View.GONE
	}

	private fun initViewModel() {
		createViewModel()
	}

	/**
	 * Replaces the adapter on every call instead of updating the items in the current one.
	 */
	private fun showCountries(countries: List<CountryCode>) {
		val adapter = CountryCodeAdapter().apply {
			setItems(countries.toMutableList())
			selections().doOnNext(::onCountrySelected).subscribe()
		}
		this.adapter = adapter
		binding?.run {
			countryList.adapter = adapter
			// The divider is added once; later lists keep it.
			if (countryList.itemDecorationCount == 0) countryList.addItemDecoration(
				DividerDecoration(
					countryList.context,
					ContextCompat.getColor(countryList.context, R.color.black_10),
					1f
				)
			)
		}
	}

	private fun onCountrySelected(code: CountryCode) {
		listener?.onSelected(code)
		dismiss()
		binding?.countrySearchBar?.let { hideKeyboard(it) }
	}

	/**
	 * With no binding nothing is wired, and the method returns Unit.
	 */
	private fun bindSearch() = binding?.run {
		// Filtering waits for 500 ms without typing, and the same text repeated does not filter
		// again.
		disposables().add(
			countrySearchBar.textChanges()
				.map(CharSequence::toString)
				.debounce(500, TimeUnit.MILLISECONDS)
				.distinctUntilChanged()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe { filterCountries(this, it) }
		)

		countrySearchBar.setOnTouchListener { _, event ->
			when (event.action) {
				MotionEvent.ACTION_DOWN -> {
					// Touch on the trailing (clear) drawable restores the full list
					if (countrySearchBar.compoundDrawables[2] != null
						&& event.rawX >= countrySearchBar.right - countrySearchBar.compoundDrawables[2].bounds.width())
						showCountries(countries)
				}
				else -> {}
			}
			// Returning false leaves the touch to the text field's normal handling.
			false
		}
		headerCancelButton.clicks {
			dismiss()
		}
	} ?: Unit

	/**
	 * Name and country are compared with the upper-cased query, but code only with the raw text.
	 * For "ar", the query becomes "AR": a name containing "AR" or a country equal to "AR" matches,
	 * while code must equal "ar" exactly.
	 */
	private fun filterCountries(binding: CountryCodeBinding, text: String?) : Unit = when {
		!text.isNullOrEmpty() -> {
			val upper = text.uppercase()
			val result = countries.filter {
				it.name?.contains(upper) == true
						|| it.code == text
						|| it.country == upper
			}
			when {
				// With no match, only the empty state is shown, and the list keeps its previous
				// adapter while hidden.
				result.isNotEmpty() -> {
					showResults()
					showCountries(result)
				}
				else -> showEmptyState()
			}
		}
		else -> {
			// Empty text restores the full list and hides the keyboard.
			showResults()
			showCountries(countries)
			hideKeyboard(binding.countrySearchBar)
		}
	}

	private fun showResults() {
		binding?.emptyState?.visibility = View.GONE
		binding?.countryList?.visibility = View.VISIBLE
	}

	private fun clearSearchText() {
		binding?.countrySearchBar?.setText("")
	}

	fun setOnCountrySelectedListener(listener: OnCountrySelectedListener) {
		this.listener = listener
	}

	/**
	 * The search text is cleared before bindSearch subscribes, and the list is then loaded and
	 * shown.
	 */
	override fun onSetup() {
		super.onSetup()
		initViewModel()
		adapter?.clear()
		clearSearchText()
		bindSearch()
		countries = CountryCodeSource.load(requireContext())
		showCountries(countries)
	}

	override fun isSearchable(): Boolean = true

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CountryCodeBinding
			= CountryCodeBinding.inflate(inflater, container, false)
	override fun createViewModel(): CountryCodeViewModel = viewModel

	interface OnCountrySelectedListener {
		fun onSelected(countryCode: CountryCode)
	}
}
