/*
 * Shows the Data filters passed in the arguments and reports the user's choice through three
 * PublishSubjects. newInstance stores a title and the list in a Bundle. onViewCreated wires the
 * two buttons, then reads the Bundle, sorts the list and gives it to the adapter. A tapped item
 * has its isSelected flipped, becomes selectedItem and goes out on selectSubject. Apply sends
 * selectedItem on applySubject. The cancel button and onCancel first flip it back, then send it on
 * cancelSubject. Each path then dismisses the sheet.
 */
package com.quavebex.dominos.ui.main.dialog

import adapters.FiltersAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.Data
import app.ui.binding.FiltersBottomBinding
import extensions.clicks
import io.reactivex.subjects.PublishSubject

class FiltersBottomDialog : BottomSheetDialogFragment() {

    private lateinit var binding: FiltersBottomBinding
    /**
     * Holds only the most recently tapped item and stays null until the first tap; while it is
     * null, apply and cancel emit nothing and just dismiss.
     */
    private var selectedItem : Data? = null

    /**
     * PublishSubjects keep no past values, so a caller must subscribe before the user taps, or the
     * event is lost to it.
     */
    val applySubject = PublishSubject.create<Data>()
    val cancelSubject = PublishSubject.create<Data>()
    val selectSubject = PublishSubject.create<Data>()
    private val adapter by lazy { createAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setCancelable(false)
        binding = FiltersBottomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        bindArguments()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Undoes the last toggle: true becomes false, while false or null becomes true.
        selectedItem?.isSelected = selectedItem?.isSelected != true
        selectedItem?.let { cancelSubject.onNext(it) }
        dismiss()
    }

    // style resource id of the bottom sheet theme
    override fun getTheme(): Int {
        // setStyle runs on every call, so super.getTheme() returns this style's theme id.
        setStyle(STYLE_NORMAL, R.style.Theme_BottomSheet_Filters)
        return super.getTheme()
    }

    fun refreshAdapter() {
        // Rebinds all rows, so isSelected changes made outside the adapter become visible.
        adapter.notifyDataSetChanged()
    }

    private fun setupButtons() {
        binding.order.clicks { onCancelClicked(this) }
        binding.orderMore.clicks { onApplyClicked(this) }
    }

    private fun bindArguments() {
        val title: String = arguments?.getString(TITLE_KEY, "") ?: ""
        binding.orderSummary.text = title
        // A null list, from missing arguments or a null passed to newInstance, leaves
        // orderAmountList without the adapter.
        val items = arguments?.getParcelableArrayList<Data>(FILTERS_KEY)
        items?.let { populateList(it) }
    }

    private fun populateList(list: ArrayList<Data>) {
        binding.orderAmountList.adapter = adapter
        adapter.run {
            // Sorts the Bundle's own list in place before the adapter receives it.
            if (list.size > 1) list.sortWith(FiltersComparator())
            setItems(list)
            itemClicks()
                .doOnNext { onItemToggled(this@FiltersBottomDialog, it) }
                .subscribe()
        }
    }

    companion object FiltersDialogFactory {

        private var TITLE_KEY = "title"
        private var FILTERS_KEY = "filters"
        private var TAG = "FiltersBottomDialog"

        val dialogTag get() = TAG

        private fun createAdapter(): FiltersAdapter {
            return FiltersAdapter()
        }

        private fun onItemToggled(dialog: FiltersBottomDialog, item: Data) {
            // A null isSelected counts as false, so the first tap sets it to true.
            item.isSelected = !(item.isSelected == true)
            dialog.selectedItem = item
            dialog.selectSubject.onNext(item)
        }

        private fun onCancelClicked(dialog: FiltersBottomDialog) {
            dialog.selectedItem?.isSelected = dialog.selectedItem?.isSelected != true
            dialog.selectedItem?.let { dialog.cancelSubject.onNext(it) }
            dialog.dismiss()
        }

        private fun onApplyClicked(dialog: FiltersBottomDialog) {
            dialog.selectedItem?.let { dialog.applySubject.onNext(it) }
            dialog.dismiss()
        }

        fun newInstance(items: ArrayList<Data>?, title: String): FiltersBottomDialog {
            val b = FiltersBottomDialog()
            val args = Bundle()
            args.putString(TITLE_KEY, title)
            args.putParcelableArrayList(FILTERS_KEY, items)
            b.arguments = args
            return b
        }
    }

}
