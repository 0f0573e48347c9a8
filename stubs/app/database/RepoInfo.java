// Stand-in for Firebase Realtime Database's RepoInfo
package app.database;

public class RepoInfo {
    public String host;
    public String namespace;
    public boolean secure;
}
