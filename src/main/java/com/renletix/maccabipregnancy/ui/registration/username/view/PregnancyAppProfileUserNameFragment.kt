/*
 * Specializes the user-name screen by using a UserDataLoader view model and adding a touch
 * listener to the name field. It keeps its own binding from onCreateView until onDestroyView.
 * setupListeners dereferences that binding, so it relies on the base onViewCreated calling it only
 * after onCreateView has stored the binding.
 */
package com.renletix.maccabipregnancy.ui.registration.username.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.NameFieldTouchListener
import app.databinding.UserNameInputBinding
import app.userdata.PaFragmentViewModel
import app.userdata.UserDataLoader

/**
 * Represents an extension of the UserNameFragment class
 */
internal class PregnancyAppProfileUserNameFragment : PregnancyAppUserNameFragment() {

    /**
     * Null outside the view's lifetime.
     */
    private var binding: UserNameInputBinding? = null

    override fun createViewModel(): PaFragmentViewModel =
            ViewModelProvider(this, viewModelFactory).get(UserDataLoader::class.java)

    override fun setupListeners() {
        super.setupListeners()

        // The non-null assertion holds only while the view exists, which covers the base
        // onViewCreated path that calls this method.
        binding!!.nameTextInputEditText.setOnTouchListener(NameFieldTouchListener(this, 1))
    }

    /**
     * Replaces the base inflation so this class can keep the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            UserNameInputBinding.inflate(inflater, container).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base's onViewCreated already runs setupListeners, this override included.
        super.onViewCreated(view, savedInstanceState)
    }
}
