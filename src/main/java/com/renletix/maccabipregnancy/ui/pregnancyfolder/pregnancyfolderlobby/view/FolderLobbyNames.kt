package com.renletix.maccabipregnancy.ui.pregnancyfolder.pregnancyfolderlobby.view

import android.view.View
import app.databinding.PregnancyAppGenericHeaderBinding
import app.presentation.StatusViewModel
import com.renletix.maccabipregnancy.ui.custom.ToolbarView

// The names the pregnancy folder lobby reads, joined to where the values live.

/** Sets the toolbar's title, close style and bottom line. */
internal fun ToolbarView.setup(header: String, closeVersion: Boolean?, visibleBottomLine: Boolean?) =
    setHeader(header, closeVersion, visibleBottomLine)

/** The toolbar's header views. */
internal val ToolbarView.headerBinding: PregnancyAppGenericHeaderBinding get() = getBinding()

/** The back button is the frame around the header button. */
internal val PregnancyAppGenericHeaderBinding.backButton: View get() = flBtnHeader

/** A file to save, from the save-file dialog (LobbyObserver 1). */
internal val StatusViewModel.titleData get() = saveDataEvent

/** The save-file dialog closed (PregnancyFolderLobbyObserver 1). */
internal val StatusViewModel.resultData get() = closeEvent

/** The app-wide subscriptions that UiHelpers holds. */
internal val app.ui.UiHelpers.disposables get() = app.ui.UiHelpers.textHelper
