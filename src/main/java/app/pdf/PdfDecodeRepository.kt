package app.pdf

/** The PDF decode repository: the jalla-lin interactor (its companion subscribes the decode requests). */
typealias PdfDecodeRepository = app.ui.callback.JallaLinInteractor
