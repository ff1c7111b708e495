// Stand-in for Forge's level events.
package net.minecraftforge.event.level;

public class LevelEvent {
    public static class CreateSpawnPosition {
        private final Object level;
        public boolean canceled;

        /**
         * Accepts any object, not only a level.
         */
        public CreateSpawnPosition(Object level) {
            this.level = level;
        }

        public Object getLevel() {
            return level;
        }

        public void setCanceled(boolean canceled) {
            this.canceled = canceled;
        }
    }
}
