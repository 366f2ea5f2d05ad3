package com.iab.omid.library.smaato.adsession;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import omidsession.SessionRegistry;

/**
 * Stand-in for the measurement SDK's ad session: an id of its own, a start that registers it, and a
 * state publisher that keeps what it was given.
 */
public class a_2 {
    private final String adSessionId = UUID.randomUUID().toString();
    private final StatePublisher publisher = new StatePublisher();

    public void start() {
        SessionRegistry.getInstance().add(this);
    }

    public String getAdSessionId() {
        return adSessionId;
    }

    public StatePublisher getAdSessionStatePublisher() {
        return publisher;
    }

    /** Keeps each published state with its timestamp, as "state@timestamp", in order. */
    public static class StatePublisher {
        public final List<String> started = new ArrayList<>();
        public final List<String> ended = new ArrayList<>();

        public void a(String state, long timestamp) {
            started.add(state + "@" + timestamp);
        }

        public void b(String state, long timestamp) {
            ended.add(state + "@" + timestamp);
        }
    }
}
