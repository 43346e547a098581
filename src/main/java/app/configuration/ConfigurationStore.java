/*
 * Caches the latest AppStatus and replays it to each new subscriber.
 */
package app.configuration;

import io.reactivex.subjects.BehaviorSubject;

public final class ConfigurationStore {

    public final BehaviorSubject<AppStatus> cache = BehaviorSubject.create();
}
