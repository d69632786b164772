/*
 * Exposes a static one-element int array holding one fixed identifier.
 */
package app.billing;

public abstract class ResourceIds {
    public static final int[] sharedIds = new int[]{0x7f0402ba};
}
