/*
 * Tracks one cooldown per key as an absolute expiry time in epoch milliseconds, and records the
 * wand it was set with. addCooldown stores the current time plus a duration given in the
 * constructor's unit. isInCooldown first drops an expired entry, so expiry happens only when a key
 * is checked. The time-left queries build on that check and convert the remaining milliseconds to
 * a requested unit.
 */
package com.jaltavel.elderwands.utils;

import com.jaltavel.elderwands.api.Wand;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class CooldownManager {

    private HashMap<Object, Long> cooldowns;
    private HashMap<Object, Wand> cooldownWands;
    private TimeUnit timeUnit;

    public CooldownManager(TimeUnit unit) {
        this.cooldowns = new HashMap<>();
        this.cooldownWands = new HashMap<>();
        this.timeUnit = unit;
    }

    public void addCooldown(Object p, long time, Wand w) {
        // With SECONDS as the unit, a time of 5 stores now + 5000; calling again for the same key
        // overwrites both the expiry and the wand.
        cooldowns.put(p, (this.timeUnit.toMillis(time) + System.currentTimeMillis()));
        cooldownWands.put(p, w);
    }

    public boolean isInCooldown(Object p, Wand w) {
        validate(p, w);
        // Matching is by key alone, so a cooldown set with one wand also counts for any other
        // wand.
        return cooldowns.containsKey(p);
    }

    @Deprecated
    public long getTimeLeft(Object p, Wand w) {
        if (!isInCooldown(p, w)) {
            // The -1 sentinel only holds in milliseconds; converted to seconds or coarser it
            // truncates to 0.
            return -1;
        }
        return cooldowns.get(p) - System.currentTimeMillis();
    }

    public long getTimeLeft(Object p, TimeUnit unit, Wand w) {
        return processTime(unit, getTimeLeft(p, w));
    }

    // Drops an expired cooldown, whichever wand it was set for
    private void validate(Object p, Wand w) {
        if (cooldowns.containsKey(p) && cooldownWands.containsKey(p)) {
            if (cooldowns.get(p) <= System.currentTimeMillis()) {
                cooldowns.remove(p);
                cooldownWands.remove(p);
            }
        }
    }

    private long processTime(TimeUnit format, long time) {
        switch (format) {
            case MILLISECONDS:
                return TimeUnit.MILLISECONDS.toMillis(time);
            case SECONDS:
                return TimeUnit.MILLISECONDS.toSeconds(time);
            case MINUTES:
                return TimeUnit.MILLISECONDS.toMinutes(time);
            case HOURS:
                return TimeUnit.MILLISECONDS.toHours(time);
            case DAYS:
                return TimeUnit.MILLISECONDS.toDays(time);
        }
        // Handles units that have no case above, such as MICROSECONDS or NANOSECONDS.
        return format.convert(time, TimeUnit.MILLISECONDS);
    }
}
