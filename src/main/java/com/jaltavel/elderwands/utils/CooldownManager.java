package com.jaltavel.elderwands.utils;

import com.jaltavel.elderwands.api.Wand;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class CooldownManager {

    private HashMap<Object, Long> cd;
    private HashMap<Object, Wand> wcd;
    private TimeUnit time;

    public CooldownManager(TimeUnit unit) {
        this.cd = new HashMap<>();
        this.wcd = new HashMap<>();
        this.time = unit;
    }

    public void addCooldown(Object p, long time, Wand w) {
        cd.put(p, (this.time.toMillis(time) + System.currentTimeMillis()));
        wcd.put(p, w);
    }

    public boolean isInCooldown(Object p, Wand w) {
        validate(p, w);
        return cd.containsKey(p);
    }

    @Deprecated
    public long getTimeLeft(Object p, Wand w) {
        if (!isInCooldown(p, w)) {
            return -1;
        }
        return cd.get(p) - System.currentTimeMillis();
    }

    public long getTimeLeft(Object p, TimeUnit unit, Wand w) {
        return processTime(unit, getTimeLeft(p, w));
    }

    // Drops an expired cooldown, whichever wand it was set for
    private void validate(Object p, Wand w) {
        if (cd.containsKey(p) && wcd.containsKey(p)) {
            if (cd.get(p) <= System.currentTimeMillis()) {
                cd.remove(p);
                wcd.remove(p);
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
        return format.convert(time, TimeUnit.MILLISECONDS);
    }
}
