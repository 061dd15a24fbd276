// Stand-in for Minecraft 1.16.5: the result of using a block or item.
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS, CONSUME, PASS, FAIL;

    /** SUCCESS on the client side, CONSUME on the server side. */
    public static ActionResultType func_233537_a_(boolean isRemote) { return isRemote ? SUCCESS : CONSUME; }
}
