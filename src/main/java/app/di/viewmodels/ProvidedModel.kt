package app.di.viewmodels

/** What ViewModelFactory builds; the code names no member of it. */
class ProvidedModel
