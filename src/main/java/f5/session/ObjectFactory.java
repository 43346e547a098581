/*
 * Provider whose index picks the product. Index 0 yields a new F5SessionHolderImpl on each get,
 * and any other index yields a new UserInteractionDispatcher.
 */
package f5.session;

public final class ObjectFactory implements javax.inject.Provider {
    public static final ObjectFactory MANAGER_FACTORY = new ObjectFactory(0);
    public static final ObjectFactory SESSION_FACTORY = new ObjectFactory(1);
    public final int index;

    public ObjectFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return new F5SessionHolderImpl();
            default:
                return new UserInteractionDispatcher();
        }
    }
}
