/*
 * Only supplies its binding, a CardFormBinding inflated without attaching it to the container;
 * everything else comes from BaseFragment.
 */
package com.quavebex.dominos.ui.main.game

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.CardFormBinding
import com.quavebex.dominos.ui.base.fragment.BaseFragment

/** The game page. */
class GameFragment : BaseFragment<CardFormBinding, Any, Any>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CardFormBinding {
        return CardFormBinding.inflate(inflater, container, false)
    }
}
