/*
 * Supplies DocumentFromGenericArchiveMapper objects through the javax.inject Provider interface;
 * the factory holds no state, so one shared instance serves all callers.
 */
package com.renletix.maccabipregnancy.keptclasses.data.jallalin.mapper;

import javax.inject.Provider;

public final class DocumentFromGenericArchiveMapper_Factory implements Provider<DocumentFromGenericArchiveMapper> {
  /**
   * Returned by every create() call; it can be shared because get() keeps nothing between calls.
   */
  private static final DocumentFromGenericArchiveMapper_Factory INSTANCE = new DocumentFromGenericArchiveMapper_Factory();

  @Override
  public DocumentFromGenericArchiveMapper get() {
    return provideInstance();
  }

  public static DocumentFromGenericArchiveMapper_Factory create() {
    return INSTANCE;
  }

  public static DocumentFromGenericArchiveMapper provideInstance() {
    return new DocumentFromGenericArchiveMapper();
  }

  public static DocumentFromGenericArchiveMapper newDocumentFromGenericArchiveMapper() {
    return new DocumentFromGenericArchiveMapper();
  }
}
