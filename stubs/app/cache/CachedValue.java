// Stand-in for a Mobile Ads SDK cached value
package app.cache;

public class CachedValue {
}
