// Stand-in for Forge's player events.
package net.minecraftforge.event.entity.player;

public class PlayerEvent {
    public record PlayerRespawnEvent(Object getEntity) {
    }
}
