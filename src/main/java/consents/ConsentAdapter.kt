/*
 * Binds Consent objects to check-box rows and reports taps through a subject. A tap writes the new
 * checked state back into the Consent that the row shows, so the list handed to the adapter holds
 * the ticks. Only subscribers present at the time of a tap receive it.
 */
package consents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.ListItemSignUpConsentBinding
import base.ProductAdapter
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.Consent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The consents asked for at checkout, as check boxes; a consent with showError set shows that it
 * must be ticked. A tap ticks or unticks the consent, then reports it.
 */
class ConsentAdapter : ProductAdapter() {
    /**
     * A PublishSubject delivers only the taps made after a subscription starts.
     */
    private val clicks = PublishSubject.create<Consent>()

    fun getClicks(): Observable<Consent> = clicks

    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): StepViewHolderBase =
        ConsentHolder(ListItemSignUpConsentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ConsentHolder(binding: ListItemSignUpConsentBinding) : StepViewHolderBase(binding) {
        override fun bind(item: Any?, position: Int) {
            val consent = item as Consent
            with(binding as ListItemSignUpConsentBinding) {
                consentCheck.text = consent.description
                consentCheck.isChecked = consent.ticked
                consentError.setText(R.string.consent_required)
                // The error text is always set; only its visibility follows showError.
                consentError.isVisible = consent.showError
                consentCheck.setOnClickListener {
                    // The check box has already toggled when its click listener runs, so isChecked
                    // is the new choice. It is stored before the tap is reported, so subscribers
                    // see the updated consent.
                    consent.ticked = consentCheck.isChecked
                    clicks.onNext(consent)
                }
            }
        }
    }
}
