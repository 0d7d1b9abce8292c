/*
 * Empty marker type that ScaleTransformer implements so it can be handed to setItemTransformer.
 */
package app.transform;

public interface ItemTransformer {
}
