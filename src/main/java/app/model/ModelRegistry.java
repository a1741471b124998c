/*
 * Keeps a shared default TypeConfig, with every class slot set to Object.class and one entry
 * backed by DefaultFactory, plus a per-instance LookupSet and an atomic reference slot.
 */
package app.model;

import typeconfig.TypeConfig;
import typeconfig.TypeConfigEntry;

import app.util.set.LookupSet;

import defaults.DefaultFactory;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ModelRegistry {
  public static final TypeConfig DEFAULT_CONFIG;
  public final LookupSet lookup = new LookupSet();
  /**
   * Starts empty; AtomicReference lets a value be published across threads without extra locking.
   */
  public final AtomicReference cachedRef = new AtomicReference();

  static {
    DEFAULT_CONFIG =
        new TypeConfig(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(
                new TypeConfigEntry(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.emptyList(),
                    new DefaultFactory(),
                    null)),
            null);
  }
}
