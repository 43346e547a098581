package app.trimester;

import app.lambda.LambdaBase;
import app.model.FolderUpdate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument function that republishes a received FolderUpdate into the view model's
 * testsByTrimester.
 */
public final class SheetStateUpdater extends LambdaBase implements Function1 {
    public final TrimesterTestsViewModel viewModel;

    public SheetStateUpdater(
            TrimesterTestsViewModel trimesterTestsViewModel) {
        super(1);
        viewModel = trimesterTestsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a FolderUpdate throws ClassCastException.
        FolderUpdate folderUpdate = (FolderUpdate) obj;
        // Builds a new FolderUpdate from the three parts, so observers get a distinct instance.
        viewModel.testsByTrimester.setValue(new FolderUpdate<>(folderUpdate.first, folderUpdate.second, folderUpdate.third));
        return Unit.INSTANCE;
    }
}
