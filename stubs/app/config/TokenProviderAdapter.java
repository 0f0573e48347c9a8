// Stand-in for Firebase Realtime Database's token provider adapter
package app.config;

import app.core.Scheduler;
import app.database.TokenSource;

public class TokenProviderAdapter {
    public TokenProviderAdapter(TokenSource source, int kind, Scheduler scheduler) {
    }
}
