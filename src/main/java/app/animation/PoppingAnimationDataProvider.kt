package app.animation

import javax.inject.Inject

/**
 * Source of the fetus-movement popping animation data, injected into PelriRiaViewModel (which
 * only holds it).
 */
class PoppingAnimationDataProvider @Inject constructor()
