package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for RecipeContainer.
 *
 */
@SuppressWarnings("javadoc")
public final class RecipeContainer extends GenericJson {

  /**
   * Each list element is parsed as a nested Recipe object; null when the member is absent.
   */
  @Key
  private List<Recipe> recipes;

  /**
   * A single Recipe rather than a list, so it is parsed as one nested object.
   */
  @Key
  private Recipe winch;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Recipe> getRecipes() {
    return recipes;
  }

  /**
   * @param recipes recipes or {@code null} for none
   */
  public RecipeContainer setRecipes(java.util.List<Recipe> recipes) {
    this.recipes = recipes;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Recipe getWinch() {
    return winch;
  }

  /**
   * @param winch winch or {@code null} for none
   */
  public RecipeContainer setWinch(Recipe winch) {
    this.winch = winch;
    return this;
  }

  /**
   * Narrows the return type for chaining.
   */
  @Override
  public RecipeContainer set(String fieldName, Object value) {
    return (RecipeContainer) super.set(fieldName, value);
  }

  /**
   * Cast holds because the clone keeps the runtime class.
   */
  @Override
  public RecipeContainer clone() {
    return (RecipeContainer) super.clone();
  }

}
