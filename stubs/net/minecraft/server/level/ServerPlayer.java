// Stand-in for the game's server player.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;

public class ServerPlayer {
    public ServerLevel level;
    public double x, y, z;
    public float yRot, xRot;

    /**
     * Takes position and angles directly, which the game's player constructor does not.
     */
    public ServerPlayer(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        m_8999_(level, x, y, z, yRot, xRot);
    }

    public ServerLevel m_284548_() {
        return level;
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }
}
