/*
 * Only supplies its binding, inflated through DataBindingUtil from fragment_game_rules_dialog
 * without attaching it to the container. Showing and closing the sheet are left to
 * BaseBindingFragment.
 */
package com.quavebex.dominos.ui.main.game.rules

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.FragmentGameRulesDialogBinding
import basefragment.BaseBindingFragment
import com.quavebex.dominos.R

/** The sheet with the game's rules. */
class GameRulesFragment : BaseBindingFragment<FragmentGameRulesDialogBinding, Any, Any>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGameRulesDialogBinding {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_game_rules_dialog, container, false)
    }
}
