/*
 * Runs the fragment transactions behind navigation. Each public method takes a fragment, assigns
 * the given bundle (which may be null) as its arguments, then adds, replaces or shows it under a
 * tag and commits. Methods without a manager parameter use the one from the constructor, and the
 * rest use the manager they are given. Every method does nothing when its manager is null. Commits
 * are asynchronous, except in clearFragments, which removes everything at once through commitNow.
 */
package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavebex.dominos.R

class FragmentTransactor(private val fragmentManager: FragmentManager?) {

    /**
     * Builds one transaction that calls remove() on every fragment currently in the manager, then
     * runs commitNow() once.
     */
    private fun removeAllFragments(manager: FragmentManager) {
        val transaction = manager.beginTransaction()
        manager.fragments.forEach { transaction.remove(it) }
        transaction.commitNow()
    }

    /**
     * Commits asynchronously: the transaction runs later on the main thread, not before this
     * returns.
     */
    private fun FragmentTransaction.commitTransaction() {
        commit()
    }

    // Pops every entry of the back stack, each one inclusively
    private fun popAllBackStack() {
        fragmentManager?.let { manager ->
            val backStackEntryCount = manager.backStackEntryCount
            // popBackStack only enqueues the pop, so the count and the entries read here stay the
            // same during the loop. For example, with 3 entries, all three ids are read and a pop
            // is queued for each.
            for (i in 0 until backStackEntryCount) {
                val id = manager.getBackStackEntryAt(i).id
                manager.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    fun clearFragments(manager: FragmentManager?) {
        manager?.let { removeAllFragments(it) }
    }

    fun addFragment(
        navHost: Fragment,
        navData: Bundle?,
        containerId: Int,
        tag: String?,
        addToBackStack: Boolean
    ) {
        // Arguments are assigned before the commit, so the fragment has them by the time it is
        // created. Despite the method's name, the container's current content is replaced.
        fragmentManager?.let { manager ->
            navHost.arguments = navData
            manager.beginTransaction().apply {
                replace(containerId, navHost, tag)
                if (addToBackStack) {
                    this.addToBackStack(tag)
                }
            }.commitTransaction()
        }
    }
    /**
     * The pops and the replace are queued on the same manager and run in that order. The new
     * screen therefore ends up alone, with at most its own back stack entry.
     */
    fun replaceFragment(
        navHost: Fragment,
        navData: Bundle?,
        containerId: Int,
        tag: String,
        addToBackStack: Boolean
    ) {
        popAllBackStack()
        addFragment(navHost, navData, containerId, tag, addToBackStack)
    }

    fun showBottomSheet(
        bottomSheetDialogFragment: BottomSheetDialogFragment,
        navData: Bundle?,
        tag: String,
        addToBackStack: Boolean
    ) {
        // The tagged fragment is looked up only after the transaction is built. Arguments are
        // assigned even when the sheet is not shown.
        fragmentManager?.let { manager ->
            bottomSheetDialogFragment.arguments = navData
            manager.beginTransaction().apply {
                setCustomAnimations(
                    R.anim.slide_in_top,
                    R.anim.slide_in_bottom,
                    R.anim.slide_in_top,
                    R.anim.slide_in_bottom
                )
                if (addToBackStack) this.addToBackStack(tag)
            }.let { fragmentTransaction ->
                val existingBottomSheet =
                    manager.findFragmentByTag(tag)
                val isTaggedFragmentVisible = existingBottomSheet?.isAdded == true
                // If a fragment under this tag is already added, the sheet is not shown and the
                // built transaction is never committed, so repeated calls do not stack duplicate
                // sheets. Otherwise DialogFragment.show adds the sheet with this transaction and
                // commits it.
                if (!isTaggedFragmentVisible) bottomSheetDialogFragment.show(
                    fragmentTransaction,
                    tag
                )
            }
        }
    }

    /**
     * Uses the given manager, for example a child manager, instead of the constructor's. Animation
     * and the back stack entry are both optional.
     */
    fun showFragment(
        fm: FragmentManager?,
        navHost: Fragment,
        navData: Bundle?,
        containerId: Int,
        tag: String,
        addToBackStack: Boolean,
        withAnimation: Boolean
    ) {
        fm?.let { manager ->
            navHost.arguments = navData
            manager.beginTransaction().apply {
                if (withAnimation) setCustomAnimations(
                    R.anim.slide_in_top,
                    R.anim.slide_in_bottom,
                    R.anim.slide_in_top,
                    R.anim.slide_in_bottom
                )
                replace(containerId, navHost, tag)
                if (addToBackStack) this.addToBackStack(tag)
            }.commitTransaction()
        }
    }

    fun replaceWithBottomSheet(
        fm: FragmentManager?,
        bottomSheetDialogFragment: BottomSheetDialogFragment,
        navData: Bundle?,
        containerId: Int,
        tag: String,
        addToBackStack: Boolean,
        withAnimation: Boolean
    ) {
        fm?.let { manager ->
            bottomSheetDialogFragment.arguments = navData
            manager.beginTransaction().apply {
                if (withAnimation) setCustomAnimations(
                    R.anim.slide_in_top,
                    R.anim.slide_in_bottom,
                    R.anim.slide_in_top,
                    R.anim.slide_in_bottom
                )
                // Added to a container through a transaction rather than through show(), the
                // sheet's view is placed in containerId instead of in a separate dialog window.
                replace(containerId, bottomSheetDialogFragment, tag)
                if (addToBackStack) this.addToBackStack(tag)
            }.commitTransaction()
        }
    }

    /**
     * Same as replaceWithBottomSheet except that add() is called in place of replace().
     */
    fun addBottomSheet(
        fm: FragmentManager?,
        bottomSheetDialogFragment: BottomSheetDialogFragment,
        navData: Bundle?,
        containerId: Int,
        tag: String,
        addToBackStack: Boolean,
        withAnimation: Boolean
    ) {
        fm?.let { manager ->
            bottomSheetDialogFragment.arguments = navData
            manager.beginTransaction().apply {
                if (withAnimation) setCustomAnimations(
                    R.anim.slide_in_top,
                    R.anim.slide_in_bottom,
                    R.anim.slide_in_top,
                    R.anim.slide_in_bottom
                )
                add(containerId, bottomSheetDialogFragment, tag)
                if (addToBackStack) this.addToBackStack(tag)
            }.commitTransaction()
        }
    }

}
