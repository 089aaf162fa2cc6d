package `in`.dortavel.core

import `in`.dortavel.core.common.dagger.CoreComponent

/**
 * Top-level shortcut to the CoreComponent held by DortavelManager.
 */
fun coreComponent(): CoreComponent = DortavelManager.coreComponent()
