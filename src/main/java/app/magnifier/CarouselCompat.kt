package app.magnifier

import android.widget.ImageButton
import app.databinding.CarouselBinding

// The names MagnifierView uses for the carousel's arrow buttons.

/** The arrow that moves to the next item. */
internal val CarouselBinding.rightArrow: ImageButton
    get() = nextButton

/** The arrow that moves to the previous item. */
internal val CarouselBinding.leftArrow: ImageButton
    get() = backButton
