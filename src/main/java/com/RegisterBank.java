/*
 * Holds a flat bank of 188 public int slots grouped by letter, plus a final array of twelve
 * accessor objects built against the bank itself. The slots have no initializers, so each starts
 * at zero and is read and written directly through its public field; nothing in the class
 * synchronizes them. The accessor array is created during field initialization, before the
 * constructor returns, and each of its twelve entries receives a reference to this bank and a null
 * second argument.
 */
package com;

/**
 * Silences IDE inspections that flag these fields as unused and their letter-and-digit names as
 * misspellings.
 */
@SuppressWarnings({"UnusedDeclaration", "SpellCheckingInspection"})
public final class RegisterBank {
    // region VALUE VARIABLES
    public int valueA;
    // Letters A to F each form a four-slot group, a base slot followed by suffixes 0, 1 and 2, so
    // group A spans valueA, valueA0, valueA1 and valueA2.
    public int valueA0;
    public int valueA1;
    public int valueA2;

    // B
    public int valueB;
    public int valueB0;
    public int valueB1;
    public int valueB2;

    // C
    public int valueC;
    public int valueC0;
    public int valueC1;
    public int valueC2;

    // D
    public int valueD;
    public int valueD0;
    public int valueD1;
    public int valueD2;

    // E
    public int valueE;
    public int valueE0;
    public int valueE1;
    public int valueE2;

    // F
    public int valueF;
    public int valueF0;
    public int valueF1;
    public int valueF2;

    // G
    public int valueG;
    // From G through Z the groups shrink to three slots, the base plus suffixes 0 and 1, so a
    // reference such as valueG2 does not compile.
    public int valueG0;
    public int valueG1;

    // H
    public int valueH;
    public int valueH0;
    public int valueH1;

    // I
    public int valueI;
    public int valueI0;
    public int valueI1;

    // J
    public int valueJ;
    public int valueJ0;
    public int valueJ1;

    // K
    public int valueK;
    public int valueK0;
    public int valueK1;

    // L
    public int valueL;
    public int valueL0;
    public int valueL1;

    // M
    public int valueM;
    public int valueM0;
    public int valueM1;

    // N
    public int valueN;
    public int valueN0;
    public int valueN1;

    // O
    public int valueO;
    public int valueO0;
    public int valueO1;

    // P
    public int valueP;
    public int valueP0;
    public int valueP1;

    // Q
    public int valueQ;
    public int valueQ0;
    public int valueQ1;

    // R
    public int valueR;
    public int valueR0;
    public int valueR1;

    // S
    public int valueS;
    public int valueS0;
    public int valueS1;

    // T
    public int valueT;
    public int valueT0;
    public int valueT1;

    // U
    public int valueU;
    public int valueU0;
    public int valueU1;

    // V
    public int valueV;
    public int valueV0;
    public int valueV1;

    // W
    public int valueW;
    public int valueW0;
    public int valueW1;

    // X
    public int valueX;
    public int valueX0;
    public int valueX1;

    // Y
    public int valueY;
    public int valueY0;
    public int valueY1;

    // Z
    public int valueZ;
    public int valueZ0;
    // Z closes the uppercase run: six four-slot groups and twenty three-slot groups give 24 + 60 =
    // 84 uppercase slots.
    public int valueZ1;

    // a
    public int valuea;
    // Lowercase groups a to z all return to four slots each, base plus 0, 1 and 2, giving 26 × 4 =
    // 104 slots.
    public int valuea0;
    public int valuea1;
    public int valuea2;

    // b
    public int valueb;
    public int valueb0;
    public int valueb1;
    public int valueb2;

    // c
    public int valuec;
    public int valuec0;
    public int valuec1;
    public int valuec2;

    // d
    public int valued;
    public int valued0;
    public int valued1;
    public int valued2;

    // e
    public int valuee;
    public int valuee0;
    public int valuee1;
    public int valuee2;

    // f
    public int valuef;
    public int valuef0;
    public int valuef1;
    public int valuef2;

    // g
    public int valueg;
    public int valueg0;
    public int valueg1;
    public int valueg2;

    // h
    public int valueh;
    public int valueh0;
    public int valueh1;
    public int valueh2;

    // i
    public int valuei;
    public int valuei0;
    public int valuei1;
    public int valuei2;

    // j
    public int valuej;
    public int valuej0;
    public int valuej1;
    public int valuej2;

    // k
    public int valuek;
    public int valuek0;
    public int valuek1;
    public int valuek2;

    // l
    public int valuel;
    public int valuel0;
    public int valuel1;
    public int valuel2;

    // m
    public int valuem;
    public int valuem0;
    public int valuem1;
    public int valuem2;

    // n
    public int valuen;
    public int valuen0;
    public int valuen1;
    public int valuen2;

    // o
    public int valueo;
    public int valueo0;
    public int valueo1;
    public int valueo2;

    // p
    public int valuep;
    public int valuep0;
    public int valuep1;
    public int valuep2;

    // q
    public int valueq;
    public int valueq0;
    public int valueq1;
    public int valueq2;

    // r
    public int valuer;
    public int valuer0;
    public int valuer1;
    public int valuer2;

    // s
    public int values;
    // Group s follows the same pattern, so its base field is named values; it is a plain int, not
    // a collection.
    public int values0;
    public int values1;
    public int values2;

    // t
    public int valuet;
    public int valuet0;
    public int valuet1;
    public int valuet2;

    // u
    public int valueu;
    public int valueu0;
    public int valueu1;
    public int valueu2;

    // v
    public int valuev;
    public int valuev0;
    public int valuev1;
    public int valuev2;

    // w
    public int valuew;
    public int valuew0;
    public int valuew1;
    public int valuew2;

    // x
    public int valuex;
    public int valuex0;
    public int valuex1;
    public int valuex2;

    // y
    public int valuey;
    public int valuey0;
    public int valuey1;
    public int valuey2;

    // z
    public int valuez;
    public int valuez0;
    public int valuez1;
    // Last slot of the bank; 84 uppercase and 104 lowercase slots make 188 int fields, all zero
    // until assigned.
    public int valuez2;
    // endregion
    public final FieldAccessor[] accessors = new FieldAccessor[]{
            new IntFieldAccessorOne(this, null),
            new IntFieldAccessorTwo(this, null),
            new IntFieldAccessorThree(this, null),
            new IntFieldAccessorFour(this, null),
            new IntFieldAccessorFive(this, null),
            new IntFieldAccessorSix(this, null),
            new IntFieldAccessorSeven(this, null),
            new IntFieldAccessorEight(this, null),
            new IntFieldAccessorNine(this, null),
            new IntFieldAccessorTen(this, null),
            new IntFieldAccessorEleven(this, null),
            new IntFieldAccessorTwelve(this, null)
    };
}
