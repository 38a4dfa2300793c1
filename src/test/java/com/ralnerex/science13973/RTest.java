/*
 * Uses reflection to check that every field in R's nested classes holds an id of the form
 * 0x7fTTxxxx. Each nested class must keep one type byte TT that no other class uses, and no id may
 * repeat anywhere.
 */
package com.ralnerex.science13973;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsFollowAndroidResourceIdForm() throws Exception {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> kind : R.class.getDeclaredClasses()) {
      int type = -1;
      for (Field field : kind.getDeclaredFields()) {
        int id = field.getInt(null);
        String name = kind.getSimpleName() + "." + field.getName();
        assertTrue(name + " not in package 0x7f", id >>> 24 == 0x7f);
        if (type < 0) {
          // The first field fixes the class's type byte; for example, 0x7f020005 gives 0x02.
          type = id >> 16 & 0xff;
          assertTrue(name + " shares its type byte", types.add(type));
        }
        assertTrue(name + " has another type byte", (id >> 16 & 0xff) == type);
        assertTrue(name + " repeats an id", ids.add(id));
      }
    }
  }
}
