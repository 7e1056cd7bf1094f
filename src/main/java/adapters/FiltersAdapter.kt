/*
 * Lists filter items as check boxes and reports each tap on itemClicks() without changing the
 * filter.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.StrikeCheckBoxBinding
import base.ProductAdapter
import com.quavebex.dominos.io.models.menu.Data
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The filters of a category as check boxes, checked while selected. A tap reports the filter; the
 * listener changes its selection.
 */
class FiltersAdapter : ProductAdapter() {
    private val itemClicks = PublishSubject.create<Data>()

    fun itemClicks(): Observable<Data> = itemClicks

    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): StepViewHolderBase =
        FilterHolder(StrikeCheckBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class FilterHolder(binding: StrikeCheckBoxBinding) : StepViewHolderBase(binding) {
        override fun bind(item: Any?, position: Int) {
            // Items must be Data; anything else throws ClassCastException.
            val filter = item as Data
            with((binding as StrikeCheckBoxBinding).checkBox) {
                text = filter.name
                // A null isSelected shows as unchecked.
                isChecked = filter.isSelected == true
                // A click toggles the box on screen before the listener runs; the next bind resets
                // it from isSelected.
                setOnClickListener { itemClicks.onNext(filter) }
            }
        }
    }
}
