/*
 * Mutable record of five public fields, filled in directly by callers after the empty constructor
 * runs.
 */
package com.qualaZo.Tools.NicknameGenerator.model;

public class DataFish {
   public String fishName;
   public int price;
   public String catName;
   public String sizeName;
   public String fishImage;

   public DataFish(){

   }
}
