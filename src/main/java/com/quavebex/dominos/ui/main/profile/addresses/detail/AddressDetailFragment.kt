/*
 * Drives an address add-or-edit form. Each input's text stream writes its trimmed value into the
 * held ProfileAddress and reports whether it is valid, and the required fields are combined into
 * one flag that gates saving. With editing off, typing a house number geocodes the address through
 * the view model, and the result supplies coordinates and city. With editing on, save runs
 * geocoding again, then a store lookup by coordinates, and only a found store leads to addAddress.
 * The view model's results arrive through the AddressDetailView overrides, which update the flag,
 * show error dialogs or pass an OK result to the parent fragment.
 */
package com.quavebex.dominos.ui.main.profile.addresses.detail

import extensions.clicks
import basefragment.BaseBindingFragment
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.countryCode.CountryCode
import com.quavebex.dominos.io.models.google.GoogleResponse
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.io.models.profile.ProfileStoreCoordRequest
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodeFragment
import com.jakewharton.rxbinding3.widget.textChanges
import extensions.setInitialText
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.ui.binding.BaseFormBinding
import utils.AuthUtils
import utils.DefaultCountry
import utils.Logger
import validation.showValidationError

class AddressDetailFragment :
    BaseBindingFragment<BaseFormBinding, AddressDetailView, AddressDetailViewModel>(),
    AddressDetailView {

    /**
     * The address being created or edited. Every field stream writes into it, and all those writes
     * are skipped while it is null. populateForm reads it during initViews, so set it before the
     * views are initialized.
     */
    private var profileAddress: ProfileAddress? = null
    /**
     * Set by the combined required-field stream, set true by a geocode result and set false by
     * geocode or store-lookup errors. The save button reads it to decide whether to save.
     */
    private var hasGeocodedLocation = false
    /**
     * When true, street and area become editable, typing the number no longer geocodes, and save
     * goes through geocoding and a store lookup instead of adding directly. Like profileAddress,
     * it must be set before initViews.
     */
    private var editingEnabled = false
    /** The field streams of the last bindRequiredFields, disposed when the fields are bound again. */
    private var fieldSubscriptions = CompositeDisposable()

    private val addressDetailViewModel: AddressDetailViewModel by viewModel()

    override fun getViewModel(): AddressDetailViewModel = addressDetailViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BaseFormBinding {
        return BaseFormBinding.inflate(inflater, container, false)
    }

    fun setProfileAddress(profileAddress: ProfileAddress?) {
        this.profileAddress = profileAddress
    }

    fun setEditingEnabled(editingEnabled: Boolean) {
        this.editingEnabled = editingEnabled
    }

    override fun initViews() {
        super.initViews()
        observeViewModel()
        populateForm()
        bindButtons()
    }

    private fun observeViewModel() {
        val vm = getViewModel()
        vm.googleState().data().observe(this, vm.googleObserver())
        // The profile state's data goes to two observers, one for address saves and one for store
        // lookups, and its errors go to a third.
        val edit = vm.profileState()
        edit.data().observe(this, vm.addressObserver())
        edit.data().observe(this, vm.storeObserver())
        edit.error().observe(this, vm.errorObserver())
    }

    private fun bindRequiredFields(forceValidation: Boolean = false) {
        val b = binding() ?: return
        // CompositeDisposable.remove also disposes what it removes, so the previous binding's
        // streams stop before new ones start. The new container is added to the fragment's
        // disposables, so it is disposed along with them.
        disposables().remove(fieldSubscriptions)
        fieldSubscriptions = CompositeDisposable().also { disposables().add(it) }
        // The optional fields share the new container but are always bound unforced.
        bindOptionalFields()
        // combineLatest emits only after every field has produced a debounced value, and then
        // again on each later change. Its result is the AND of all six predicates.
        fieldSubscriptions.add(
            Flowable.combineLatest(
                validatedText(b.areaInput, getString(R.string.validation_address_field), forceValidation) { area ->
                    profileAddress?.area = area
                    area.isNotEmpty()
                },
                validatedText(b.streetInput, getString(R.string.validation_address_field), forceValidation) { street ->
                    profileAddress?.street = street
                    street.isNotEmpty()
                },
                validatedText(b.numberInput, getString(R.string.validation_address_field), forceValidation) { number ->
                    profileAddress?.number = number
                    if (number.isNotEmpty() && !editingEnabled) {
                        // Because onText runs before the debounce, every change to a non-empty
                        // number starts a new search while editing is off.
                        searchAddress(number)
                    }
                    number.isNotEmpty()
                },
                validatedText(b.blockInput, getString(R.string.validation_address_field), forceValidation) { block ->
                    profileAddress?.block = block
                    block.isNotEmpty()
                },
                validatedText(b.phoneInput, getString(R.string.validation_phone), forceValidation) { phone ->
                    profileAddress?.phone = phone
                    // Phone must also pass AuthUtils.isValidPhone, and a failure shows the
                    // validation_phone text instead of the generic address message.
                    phone.isNotEmpty() && AuthUtils.isValidPhone(phone)
                },
                validatedText(b.nameInput, getString(R.string.validation_address_field), forceValidation) { friendlyName ->
                    profileAddress?.friendlyName = friendlyName
                    friendlyName.isNotEmpty()
                }
            ) { area: Boolean, street: Boolean, number: Boolean, block: Boolean, phone: Boolean, name: Boolean ->
                area && street && number && block && phone && name
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // This flag is also written by the geocoding and store callbacks;
                        // whichever write comes last decides whether save proceeds. With editing
                        // off, a valid form counts only once the address has its location.
                        hasGeocodedLocation = it && (editingEnabled || profileAddress?.latitude != null)
                    }, {
                        Logger.logError(it)
                    }
                )
        )
    }

    /**
     * Every predicate here returns true, so the combined result is always true and is ignored. The
     * effect is the writes of floor, entrance, door bell and comments into the address.
     */
    private fun bindOptionalFields(forceValidation: Boolean = false) {
        val b = binding() ?: return

        fieldSubscriptions.add(
            Flowable.combineLatest(
                validatedText(b.floorInput, getString(R.string.validation_address_field), false) { floor ->
                    profileAddress?.floor = floor
                    true
                },
                validatedText(b.nameOfDoorBellInput, getString(R.string.validation_address_field), forceValidation) { entrance ->
                    profileAddress?.entrance = entrance
                    true
                },
                validatedText(b.nameOfBellInput, getString(R.string.validation_address_field), forceValidation) { doorBell ->
                    profileAddress?.doorBell = doorBell
                    true
                },
                validatedText(b.deliveryInstructionsInput, getString(R.string.validation_address_field), forceValidation) { comments ->
                    profileAddress?.deliveryComments = comments
                    true
                }
            ) { floor: Boolean, entrance: Boolean, doorBell: Boolean, comments: Boolean ->
                floor && entrance && doorBell && comments
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    { Logger.logError(it) }
                )
        )
    }

    private fun validatedText(
        layout: TextInputLayout,
        message: String,
        forceValidation: Boolean,
        onText: (String) -> Boolean
    ): Flowable<Boolean> {
        // The map sits before the debounce, so onText's writes run on every change and only the
        // validity result waits out the 100 ms pause. A layout without an EditText yields
        // Flowable.just(true), so it never blocks the form.
        return layout.editText?.let { editText ->
            val validations = editText.textChanges()
                .map { onText(it.toString().trim()) }
                .debounce(100L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
            // This subscription drives only the error display. The same stream is also converted
            // for combineLatest below, where DROP discards values the combiner has not requested.
            fieldSubscriptions.add(validations.subscribe(
                { valid ->
                    // Until validation is forced, a blank field shows no error.
                    if (editText.text.toString().trim().isBlank() && !forceValidation) {
                        layout.showValidationError(true, "")
                    } else {
                        // Non-blank text, or any text once forced, shows the predicate's result.
                        // For example, with forceValidation true a blank phone field evaluates
                        // false and shows the phone message.
                        layout.showValidationError(valid, message)
                    }
                    editText.typeface = Typeface.DEFAULT
                },
                { Logger.logError(it) }
            ))
            validations.toFlowable(BackpressureStrategy.DROP)
        } ?: Flowable.just(true)
    }

    private fun searchAddress(number: String) {
        // Nothing is searched while the address has no street.
        val location = profileAddress?.street ?: return
        // The region falls back to "ro" when DefaultCountry returns no code.
        val shortCode = DefaultCountry.getCode(requireContext()) ?: "ro"
        // The query is street, number, city and postal code separated by spaces. For example,
        // street "Main", number "5", no city and postal code "123" give "Main 5  123".
        getViewModel().searchGoogleAddress(
            location
                    + " " + number
                    + " ${profileAddress?.city.orEmpty()} " +
                    "${profileAddress?.postalCode.orEmpty()}",
            getString(R.string.google_maps_key),
            shortCode
        )
    }

    fun populateForm() {
        // Falls back to RO when the address has no country code.
        val country = AuthUtils.findCountryCode(
            requireContext(),
            profileAddress?.countryCode ?: "RO"
        )
        // A null countryCode is looked up as "RO". If the lookup finds nothing, the country views
        // are hidden and the address's code is left unchanged.
        country?.let { applyCountryCode(it) }
        binding()?.countryCodeText?.visibility = if (country != null) View.VISIBLE else View.GONE
        binding()?.countryCodeButton?.visibility = if (country != null) View.VISIBLE else View.GONE
        // Number and block are always editable; street and area are editable only with editing on.
        binding()?.numberInput?.isEnabled = true
        binding()?.streetInput?.isEnabled = editingEnabled
        binding()?.blockInput?.isEnabled = true
        binding()?.areaInput?.isEnabled = editingEnabled
        // Edit mode binds with forced validation, so blank required fields show errors at once. A
        // new address shows none until save forces them.
        if (profileAddress?.isEditMode == true) {
            bindRequiredFields(true)
            binding()?.saveButton?.text = resources.getString(R.string.button_update_address)
            // friendlyName is prefilled only in edit mode.
            profileAddress?.friendlyName?.let {
                binding()?.nameInput?.editText?.setInitialText(it)
            }
        } else {
            bindRequiredFields(false)
            binding()?.saveButton?.text = resources.getString(R.string.button_add_address)
        }
        profileAddress?.phone?.let { binding()?.phoneInput?.editText?.setInitialText(it) }
        profileAddress?.floor?.let { binding()?.floorInput?.editText?.setInitialText(it) }
        profileAddress?.entrance?.let { binding()?.nameOfDoorBellInput?.editText?.setInitialText(it) }
        profileAddress?.doorBell?.let { binding()?.nameOfBellInput?.editText?.setInitialText(it) }
        profileAddress?.deliveryComments?.let { binding()?.deliveryInstructionsInput?.editText?.setInitialText(it) }
        profileAddress?.street?.let { binding()?.streetInput?.editText?.setInitialText(it) }
        profileAddress?.number?.let { binding()?.numberInput?.editText?.setInitialText(it) }
        profileAddress?.block?.let { binding()?.blockInput?.editText?.setInitialText(it) }
        // The area field shows the city when the address has no area.
        if (profileAddress?.area != null) {
            profileAddress?.area?.let { binding()?.areaInput?.editText?.setInitialText(it) }
        } else {
            profileAddress?.city?.let { binding()?.areaInput?.editText?.setInitialText(it) }
        }
    }

    private fun applyCountryCode(code: CountryCode) {
        binding()?.countryCodeText?.let { hideKeyboard(it) }
        // Storing the code on the address lets a later populateForm look it up again.
        profileAddress?.countryCode = code.code.toString()
        binding()?.countryCodeText?.text = "${code.emoji} ${code.code} ▼"
    }

    private fun bindButtons() {
        binding()?.saveButton?.clicks {
            // Every save click sets type to 3 before any branch runs.
            profileAddress?.type = 3
            // Rebinding forces errors on blank required fields. Its streams report only after
            // their debounce, so the branch below reads the flag left by earlier emissions.
            bindRequiredFields(true)
            when {
                // In edit mode an update is sent only when the flag is set; otherwise the click
                // does nothing more.
                profileAddress?.isEditMode == true -> {
                    if (hasGeocodedLocation) {
                        profileAddress?.let { getViewModel().updateAddress(it) }
                    }
                }
                hasGeocodedLocation -> {
                    // With editing off, a true flag already implies a latitude, so the address is
                    // added at once. With editing on, the number is searched again, and adding
                    // waits for the geocode and a store at those coordinates.
                    if (!editingEnabled) {
                        profileAddress?.let { getViewModel().addAddress(it) }
                    } else {
                        profileAddress?.number?.let { searchAddress(it) }
                    }
                }
            }
        }

        binding()?.countryCodeButton?.clicks {
            // The chosen country goes through applyCountryCode, which updates both the address and
            // the label.
            navigator()?.showCountryCodePicker(object : CountryCodeFragment.OnCountrySelectedListener {
                override fun onSelected(countryCode: CountryCode) {
                    applyCountryCode(countryCode)
                }
            })
        }
    }

    override fun onGoogleAddressFound(googleResponse: GoogleResponse) {
        super.onGoogleAddressFound(googleResponse)
        // The response is filled from its address components before ProfileAddress is built from
        // it. Only coordinates and city are copied, so the user's street, number and other fields
        // stay.
        googleResponse.setFromAddressComponents()
        val profileAddressFromGoogle = ProfileAddress(googleResponse)
        profileAddress?.latitude = profileAddressFromGoogle.latitude
        profileAddress?.longitude = profileAddressFromGoogle.longitude
        profileAddress?.city = profileAddressFromGoogle.city
        // This sets the flag whatever the form's validity, and the next combined emission may
        // overwrite it.
        hasGeocodedLocation = true
        // With editing on, the geocode result continues to a store lookup at the new coordinates.
        if (editingEnabled) {
            val request = ProfileStoreCoordRequest()
            getViewModel().getStoreByCoords(
                request.getStoreCoordRequest(
                    profileAddress?.latitude,
                    profileAddress?.longitude,
                    profileAddress?.latlng
                )
            )
        }
    }

    override fun onStoreByCoords(storeByCoords: StoreByCoords) {
        super.onStoreByCoords(storeByCoords)
        // Without a store at the coordinates nothing is saved, and this method shows no message.
        if (storeByCoords.hasStore) {
            profileAddress?.let { getViewModel().addAddress(it) }
        }
    }

    override fun onGoogleAddressError(error: String) {
        super.onGoogleAddressError(error)
        // A failed geocode blocks save until a later success, or a valid form emission, sets the
        // flag again.
        hasGeocodedLocation = false
        dialogs()?.showError(error)
    }

    override fun onAddressSaveError(error: String) {
        super.onAddressSaveError(error)
        dialogs()?.showError(error)
    }

    override fun onAddressUpdateError(error: String) {
        super.onAddressUpdateError(error)
        dialogs()?.showError(error)
    }

    override fun onStoreByCoordsError(error: String) {
        super.onStoreByCoordsError(error)
        // The view's default shows the error; a failed store lookup also clears the flag.
        hasGeocodedLocation = false
    }

    override fun onAddressUpdated() {
        closeWithResult()
    }

    override fun onAddressAdded() {
        super.onAddressAdded()
        closeWithResult()
    }

    private fun closeWithResult() {
        val intent = Intent()
        // Reports RESULT_OK with an empty Intent by calling the parent fragment's onActivityResult
        // directly with this fragment's targetRequestCode. With no parent nothing happens, and
        // nothing here closes this fragment.
        parentFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
    }
}
