// Stand-in for the app's backend and the other servers it calls (which cannot be had here): routes one
// server's requests by method and path pattern ("users/{id}/friends"); the most literal match wins.
package com.norsatia.stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

final class Router {
    interface Handler {
        Reply handle(Call call);
    }

    private record Route(String method, String[] pattern, boolean session, Handler handler) {}

    private final String base;
    private final Function<Call, String> sessions;
    private final List<Route> routes = new ArrayList<>();

    /** base: the path prefix every route shares ("api/"); sessions: Authorization header to user id, or null. */
    Router(String base, Function<Call, String> sessions) {
        this.base = base;
        this.sessions = sessions;
    }

    /** A route that needs a session: without a known Authorization token it answers 401. */
    Router on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), sessions != null, handler));
        return this;
    }

    /** A route open without a session. */
    Router open(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), false, handler));
        return this;
    }

    Reply dispatch(Call call) {
        List<String> path = call.path;
        String[] prefix = base.isEmpty() ? new String[0] : base.split("/");
        if (path.size() < prefix.length) return Reply.error(404, "no such path");
        for (int i = 0; i < prefix.length; i++) {
            if (!prefix[i].equals(path.get(i))) return Reply.error(404, "no such path");
        }
        List<String> rest = path.subList(prefix.length, path.size());
        Route best = null;
        int bestScore = -1;
        boolean pathKnown = false;
        for (Route route : routes) {
            int score = match(route.pattern, rest);
            if (score < 0) continue;
            pathKnown = true;
            if (route.method.equals(call.method) && score > bestScore) {
                best = route;
                bestScore = score;
            }
        }
        if (best == null) return Reply.error(pathKnown ? 405 : 404, "no such path");
        for (int i = 0; i < best.pattern.length; i++) {
            String part = best.pattern[i];
            if (part.startsWith("{")) {
                call.vars.put(part.substring(1, part.length() - 1),
                        java.net.URLDecoder.decode(rest.get(i), java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        if (best.session) {
            String user = sessions.apply(call);
            if (user == null) return Reply.error(401, "not signed in");
            call.userId = user;
        } else if (sessions != null) {
            call.userId = sessions.apply(call);
        }
        return best.handler.handle(call);
    }

    private static int match(String[] pattern, List<String> path) {
        if (pattern.length != path.size()) return -1;
        int literal = 0;
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{")) continue;
            if (!pattern[i].equals(path.get(i))) return -1;
            literal++;
        }
        return literal;
    }
}
