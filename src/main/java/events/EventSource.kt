package events

class EventSource {

    /**
     * Marks a receiver of the source's events.
     */
    interface Listener
}
