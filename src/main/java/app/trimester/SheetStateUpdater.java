package app.trimester;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument function that republishes a received Triple into the view model's
 * testsByTrimester.
 */
public final class SheetStateUpdater extends Lambda implements Function1 {
    public final TrimesterTestsViewModel viewModel;

    public SheetStateUpdater(
            TrimesterTestsViewModel trimesterTestsViewModel) {
        super(1);
        viewModel = trimesterTestsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Triple throws ClassCastException.
        Triple folderUpdate = (Triple) obj;
        // Builds a new Triple from the three parts, so observers get a distinct instance.
        viewModel.getTestsByTrimester().setValue(new Triple(folderUpdate.getFirst(), folderUpdate.getSecond(), folderUpdate.getThird()));
        return Unit.INSTANCE;
    }
}
