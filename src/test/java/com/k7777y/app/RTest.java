/*
 * Reflects over R's nested classes to check every resource id: top byte 0x7f, one type byte per
 * class, type bytes unique across classes, and no repeated ids.
 */
package com.k7777y.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreInAppPackageGroupedByTypeAndUnique() throws Exception {
    Set<Integer> typeBytes = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> bytesOfType = new HashSet<>();
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        // An id 0x7f020001 passes here, and its type byte 0x02 is collected below.
        assertEquals(field.getName(), 0x7f, id >>> 24);
        bytesOfType.add((id >> 16) & 0xff);
        assertTrue(field.getName(), ids.add(id));
      }
      assertEquals(type.getName(), 1, bytesOfType.size());
      // addAll returns false when another class already used this type byte.
      assertTrue(type.getName(), typeBytes.addAll(bytesOfType));
    }
  }
}
