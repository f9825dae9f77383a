/*
 * Provides thirteen shared no-argument callbacks that do nothing and return Unit, for places that
 * need a Function0. Each singleton is built once in the static block with arity 0 and a distinct
 * index from 0 to 12. invoke switches on the index, but every case returns Unit with no side
 * effects, including the default branch that index 12 falls into.
 */
package app.map;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpLambda extends Lambda implements Function0 {
   public static final NoOpLambda LAMBDA_0;
   public static final NoOpLambda LAMBDA_1;
   public static final NoOpLambda LAMBDA_10;
   public static final NoOpLambda LAMBDA_11;
   public static final NoOpLambda LAMBDA_12;
   public static final NoOpLambda LAMBDA_2;
   public static final NoOpLambda LAMBDA_3;
   public static final NoOpLambda LAMBDA_4;
   public static final NoOpLambda LAMBDA_5;
   public static final NoOpLambda LAMBDA_6;
   public static final NoOpLambda LAMBDA_7;
   public static final NoOpLambda LAMBDA_8;
   public static final NoOpLambda LAMBDA_9;
   /**
    * Tells the singletons apart but changes nothing about their behaviour, since every branch
    * returns Unit.
    */
   public final int index;

   @Override
   public final Object invoke() {
      switch(this.index) {
      case 0:
         return Unit.INSTANCE;
      case 1:
         return Unit.INSTANCE;
      case 2:
         return Unit.INSTANCE;
      case 3:
         return Unit.INSTANCE;
      case 4:
         return Unit.INSTANCE;
      case 5:
         return Unit.INSTANCE;
      case 6:
         return Unit.INSTANCE;
      case 7:
         return Unit.INSTANCE;
      case 8:
         return Unit.INSTANCE;
      case 9:
         return Unit.INSTANCE;
      case 10:
         return Unit.INSTANCE;
      case 11:
         return Unit.INSTANCE;
      // Index 12 and any value outside 0 to 11 land here.
      default:
         return Unit.INSTANCE;
      }
   }

   /**
    * arity is handed to Lambda; every instance built here passes 0, matching invoke's empty
    * parameter list.
    */
   public NoOpLambda(int arity, int index) {
      super(arity);
      this.index = index;
   }

   static {
      // The singletons are created once when the class loads and reused by reference afterwards.
      LAMBDA_0 = new NoOpLambda(0, 0);
      LAMBDA_1 = new NoOpLambda(0, 1);
      LAMBDA_2 = new NoOpLambda(0, 2);
      LAMBDA_3 = new NoOpLambda(0, 3);
      LAMBDA_4 = new NoOpLambda(0, 4);
      LAMBDA_5 = new NoOpLambda(0, 5);
      LAMBDA_6 = new NoOpLambda(0, 6);
      LAMBDA_7 = new NoOpLambda(0, 7);
      LAMBDA_8 = new NoOpLambda(0, 8);
      LAMBDA_9 = new NoOpLambda(0, 9);
      LAMBDA_10 = new NoOpLambda(0, 10);
      LAMBDA_11 = new NoOpLambda(0, 11);
      LAMBDA_12 = new NoOpLambda(0, 12);
   }
}
