package com.norsatia.analytics;

public final class R {

    private R() {
        // This will not be executed
    }

}
