/*
 * One process-wide registry, reached through getInstance, keeps the started ad sessions in
 * insertion order and ignores a repeated add. Both methods lock the same monitor, and callers get
 * a fresh list that they can iterate while other threads keep adding.
 */
package omidsession;

import com.iab.omid.library.smaato.adsession.a_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** The ad sessions that have started, each registered once. */
public class SessionRegistry {
    private static final SessionRegistry instance = new SessionRegistry();

    private final Set<a_2> adSessions = new LinkedHashSet<>();

    public static SessionRegistry getInstance() {
        return instance;
    }

    public synchronized void add(a_2 session) {
        adSessions.add(session);
    }

    public synchronized Collection<a_2> getAdSessions() {
        return new ArrayList<>(adSessions);
    }
}
