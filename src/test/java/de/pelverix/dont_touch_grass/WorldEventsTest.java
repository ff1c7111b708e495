/*
 * Drives the mod's handlers through the stub server and checks what they leave behind. Spawn
 * creation should put a 3x3 platform at y 99 and the spawn at (0, 100, 0), or just above the first
 * listed player. Respawn should build the same platform and centre the player on it. Events
 * carrying the wrong kind of object must change nothing.
 */
package de.pelverix.dont_touch_grass;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.LevelEvent;
import org.junit.Test;

public class WorldEventsTest {
    private final HashSet<BlockPos> platform = new HashSet<>();

    private final MinecraftServer server = new MinecraftServer();
    private final ServerLevel level = new ServerLevel(server);

    public WorldEventsTest() throws Exception {
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                platform.add(new BlockPos(x, 99, z));
            }
        }
    }

    @Test
    public void newWorldBuildsPlatformBelowSpawn() throws Exception {
        // The event holds the server instead of a level, so no block may appear.
        server.post(new LevelEvent.CreateSpawnPosition(server));
        assertTrue(level.blocks.isEmpty());
        server.createSpawn(level);
        assertEquals(new BlockPos(0, 100, 0), level.spawn);
        assertEquals(platform, level.blocks.keySet());

        // The list comes from the server itself, so these players feed the next createSpawn.
        server.m_11314_().add(new ServerPlayer(level, 5.5, 64, -3.2, 0, 0));
        server.m_11314_().add(new ServerPlayer(level, 40, 70, 40, 0, 0));
        server.createSpawn(level);
        // The first player (5.5, 64, -3.2) floors to (5, 64, -4), and one block up gives (5, 65,
        // -4); the second player is not used.
        assertEquals(new BlockPos(5, 65, -4), level.spawn);
    }

    @Test
    public void respawnCentresPlayerOnPlatform() throws Exception {
        ServerPlayer player = new ServerPlayer(level, 0.2, 100.4, 0.7, 30, -10);
        server.post(new PlayerEvent.PlayerRespawnEvent(level));
        assertTrue(level.blocks.isEmpty());
        server.post(new PlayerEvent.PlayerRespawnEvent(player));
        assertEquals(platform, level.blocks.keySet());
        // x and z must be the block centre 0.5, the rotation 30, -10 must be kept, and a delta of
        // 0 demands exact values.
        assertArrayEquals(new double[] {0.5, 100, 0.5, 30, -10}, new double[] {player.x, player.y, player.z, player.yRot, player.xRot}, 0);
    }
}
