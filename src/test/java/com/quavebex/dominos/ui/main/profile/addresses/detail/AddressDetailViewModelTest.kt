/*
 * Drives AddressDetailViewModel against the test backend through a view that records every error
 * it is told, each prefixed by the callback it came through, and asserts on that record. Setup
 * signs in, takes the view model through koin and installs the recording view. It then subscribes
 * the view model's own observers to its lookup and profile LiveData, so results reach the view
 * without a lifecycle owner. Each test calls one action and waits until something has been
 * recorded.
 */
package com.quavebex.dominos.ui.main.profile.addresses.detail

import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.io.models.profile.ProfileAddress
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class AddressDetailViewModelTest : BackendTest() {

    /**
     * Errors are tagged "lookup:" or "save:" so an assertion also proves which callback fired.
     * JUnit builds a new test instance for each test, so the list starts empty every time.
     */
    private val told = mutableListOf<String>()
    private lateinit var viewModel: AddressDetailViewModel

    @Before
    fun attach() {
        signIn("ana@example.com", "Secret-123")
        viewModel = koin<AddressDetailViewModel>().apply {
            view = object : AddressDetailView {
                override fun onGoogleAddressError(error: String) { told += "lookup: $error" }

                override fun onAddressSaveError(error: String) { told += "save: $error" }
            }
            // Each LiveData feeds the observer the view model itself supplies. observeForever
            // needs no lifecycle owner, which a plain test does not have.
            googleState().data().observeForever(googleObserver())
            profileState().data().observeForever(addressObserver())
            profileState().error().observeForever(errorObserver())
        }
    }

    @Test
    fun aLookupThatFindsNothingShowsTheError() {
        viewModel.searchGoogleAddress("Nowhere Street 1", "", "ro")

        // Waits for the first recorded error. Comparing the whole list then also proves that only
        // one error had arrived, and that it came through the lookup callback.
        await { told.isNotEmpty() }
        assertEquals(listOf("lookup: This address could not be found. Check the street and the number."), told)
    }

    @Test
    fun anAddressWithoutAStreetIsRefused() {
        // Every field the backend requires except street is filled, so the refusal can only
        // concern the missing street. The message is the one Accounts.copyAddress returns for a
        // blank required field.
        viewModel.addAddress(ProfileAddress(phone = "722000111").apply { area = "Centre"; number = "5"; block = "A"; friendlyName = "Work" })

        await { told.isNotEmpty() }
        assertEquals(listOf("save: Please fill in every required field of the address."), told)
    }
}
