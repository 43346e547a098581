package app.pregnancy.results;

import javax.inject.Provider;

/**
 * Provides the lab results' category splitter, a new one on each get.
 */
public final class ResultsCategorySplitterFactory implements Provider<ResultsCategorySplitter> {
    public static final ResultsCategorySplitterFactory instance = new ResultsCategorySplitterFactory();

    @Override
    public ResultsCategorySplitter get() {
        return new ResultsCategorySplitter();
    }
}
