package com.quavebex.dominos.ui.main.profile.addresses.detail

import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.io.models.google.GoogleResponse
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.io.models.profile.ProfileStoreCoordRequest
import com.quavebex.dominos.io.models.profile.StoreByCoords
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class AddressDetailViewModelTest : BackendTest() {

    private val told = mutableListOf<String>()
    private var found: GoogleResponse? = null
    private var store: StoreByCoords? = null
    private lateinit var viewModel: AddressDetailViewModel

    @Before
    fun attach() {
        signIn("ana@example.com", "Secret-123")
        viewModel = koin<AddressDetailViewModel>().apply {
            view = object : AddressDetailView {
                override fun onGoogleAddressFound(googleResponse: GoogleResponse) {
                    found = googleResponse
                }

                override fun onStoreByCoords(storeByCoords: StoreByCoords) {
                    store = storeByCoords
                }

                override fun onGoogleAddressError(error: String) { told += "lookup: $error" }

                override fun onAddressSaveError(error: String) { told += "save: $error" }

                override fun onAddressAdded() { told += "added" }

                override fun onAddressUpdated() { told += "updated" }
            }
            googleState().data().observeForever(googleObserver())
            profileState().data().observeForever(addressObserver())
            profileState().data().observeForever(storeObserver())
            profileState().error().observeForever(errorObserver())
        }
    }

    /** Looks [street] up as the form does and asks which store serves the point found. */
    private fun lookUpAndCheckStore(street: String): ProfileAddress {
        viewModel.searchGoogleAddress("$street 5 Springfield ", "", "ro")
        await { found != null }
        found!!.setFromAddressComponents()
        val address = ProfileAddress(found!!)
        viewModel.getStoreByCoords(ProfileStoreCoordRequest().getStoreCoordRequest(address.latitude, address.longitude, address.latlng))
        await { store != null }
        return address
    }

    @Test
    fun looksUpChecksTheStoreAndAddsTheAddress() {
        val address = lookUpAndCheckStore("Market Street")
        assertTrue(store!!.hasStore)
        assertEquals("Springfield", address.city)

        address.apply { area = "Centre"; street = "Market Street"; number = "5"; block = "A"; phone = "722000111"; friendlyName = "Work"; type = 3 }
        viewModel.addAddress(address)

        await { told.isNotEmpty() }
        assertEquals(listOf("added"), told)
        val saved = backend.account("ana@example.com").getAsJsonArray("addresses").last().asJsonObject
        assertEquals("Work", saved["friendlyName"].asString)
        assertEquals(44.4275, saved["latitude"].asDouble, 0.0)
    }

    @Test
    fun updateSavesOverTheAddress() {
        val address = ProfileAddress(phone = "722000111").apply {
            id = "addr-1"; area = "Springfield"; street = "River Road"; number = "9"; block = "B2"; friendlyName = "Home"
        }
        viewModel.updateAddress(address)

        await { told.isNotEmpty() }
        assertEquals(listOf("updated"), told)
        assertEquals("9", backend.account("ana@example.com").getAsJsonArray("addresses")[0].asJsonObject["number"].asString)
    }

    @Test
    fun noStoreServesAnAddressOutOfReach() {
        lookUpAndCheckStore("Hill Lane")

        assertFalse(store!!.hasStore)
    }

    @Test
    fun aLookupThatFindsNothingShowsTheError() {
        viewModel.searchGoogleAddress("Nowhere Street 1", "", "ro")

        await { told.isNotEmpty() }
        assertEquals(listOf("lookup: This address could not be found. Check the street and the number."), told)
    }

    @Test
    fun anAddressWithoutAStreetIsRefused() {
        viewModel.addAddress(ProfileAddress(phone = "722000111").apply { area = "Centre"; number = "5"; block = "A"; friendlyName = "Work" })

        await { told.isNotEmpty() }
        assertEquals(listOf("save: Please fill in every required field of the address."), told)
    }
}
