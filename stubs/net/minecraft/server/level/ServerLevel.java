// Stand-in for the game's server level.
package net.minecraft.server.level;

import java.util.LinkedHashMap;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.Blocks;

public class ServerLevel {
    public final LinkedHashMap<BlockPos, Blocks> blocks = new LinkedHashMap<>();
    public BlockPos spawn;
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer m_7654_() {
        return server;
    }

    public void m_46597_(BlockPos pos, Blocks state) {
        blocks.put(pos, state);
    }

    /**
     * Ignores the angle argument and records only the position.
     */
    public void m_8733_(BlockPos pos, float angle) {
        spawn = pos;
    }
}
