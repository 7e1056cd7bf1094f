/*
 * Shows country codes as single text rows and reports the tapped country on selections(), a
 * subject that holds no past taps.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.binding.ListItemCountryCodeBinding
import base.ProductAdapter
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.countryCode.CountryCode
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The phone codes, one row each ("flag name code"); a tap reports the row's code. */
class CountryCodeAdapter : ProductAdapter() {
    private val selections = PublishSubject.create<CountryCode>()

    fun selections(): Observable<CountryCode> = selections

    /**
     * Binds an empty list, dropping every row.
     */
    fun clear() = setItems(emptyList<CountryCode>())

    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): StepViewHolderBase =
        CountryHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_country_code, parent, false))

    inner class CountryHolder(binding: ListItemCountryCodeBinding) : StepViewHolderBase(binding) {
        override fun bind(item: Any?, position: Int) {
            // Any item that is not a CountryCode throws ClassCastException here.
            val country = item as CountryCode
            with(binding.root as TextView) {
                text = "${country.emoji} ${country.name} ${country.code}"
                // The listener is set again on each bind, so a recycled row reports the country it
                // now shows.
                setOnClickListener { selections.onNext(country) }
            }
        }
    }
}
