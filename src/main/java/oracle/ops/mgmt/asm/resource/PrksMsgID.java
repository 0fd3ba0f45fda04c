package oracle.ops.mgmt.asm.resource;

/**
 * Marks the message bundles of the ASM resource layer, each keyed by numeric message id. It
 * declares no members: callers read a pattern by id through ResourceBundle.
 */
public interface PrksMsgID {
}
