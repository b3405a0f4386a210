/*
 * Checks that every public field of R's attr, integer, mipmap, string and style classes appears in
 * the aapt resource dump of target/app.apk, with the same id, type and name.
 */
package com.cydenex.adventure.world.run;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResourceInThePackedApk() throws Exception {
        String dump = new String(new ProcessBuilder("aapt", "dump", "resources", "target/app.apk").start().getInputStream().readAllBytes());
        for (Class<?> type : new Class<?>[] {R.attr.class, R.integer.class, R.mipmap.class, R.string.class, R.style.class}) {
            for (Field field : type.getFields()) {
                // Only style names have underscores turned into dots before matching, so a field
                // A_B is looked up as A.B.
                String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
                // The %08x pads the id to eight hex digits, so an id of 255 is written as
                // 0x000000ff.
                String line = String.format("spec resource 0x%08x com.cydenex.adventure.world.run:%s/%s:", field.getInt(null), type.getSimpleName(), name);
                assertTrue(line, dump.contains(line));
            }
        }
    }
}
