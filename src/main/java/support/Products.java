/*
 * Holds a single product id, so the picker offers one item.
 */
package support;

/**
 * Play Billing product ids, in the order the purchase picker lists them.
 */
public final class Products {
    public static final String[] IDS = {"premium_version"};
}
