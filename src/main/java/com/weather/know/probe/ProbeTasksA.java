/*
 * Independent trivial routines sharing no state. Static methods print a fixed greeting, and some
 * methods return the current time as a new Date. Others throw a checked exception and rethrow it
 * wrapped in an unchecked one. Others read the wall clock more than once and print which way it
 * moved, and the rest run empty ten-step loops. No method calls another, so they can be used in
 * any order.
 */
package com.weather.know.probe;

import java.util.Date;

public class ProbeTasksA {

    /**
     * The args array is never read, so the same line prints whether it is null, empty or full.
     */
    public static void printHello1(String[] args){
        System.out.println("Hello");
    }

    public static void printHello2(String[] args){
        System.out.println("Hello");
    }

    public static void printHello3(String[] args){
        System.out.println("Hello");
    }

    public static void printHello4(String[] args){
        System.out.println("Hello");
    }

    public static void printHello5(String[] args){
        System.out.println("Hello");
    }

    public static void printHello6(String[] args){
        System.out.println("Hello");
    }

    public static void printHello7(String[] args){
        System.out.println("Hello");
    }

    public static void printHello8(String[] args){
        System.out.println("Hello");
    }

    public static void printHello9(String[] args){
        System.out.println("Hello");
    }

    public static void printHello10(String[] args){
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as a
     * RuntimeException whose cause is that exception, so callers need no throws clause but must
     * expect an unchecked failure.
     */
    public void throwAndWrap1(){
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a fresh Date set to the current wall-clock time in epoch milliseconds.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Reads the clock up to three times: t0, once for the < test and, only if that test fails,
     * again for the == test, so the two branches compare against different readings.
     */
    public void checkClockMonotonic1() {
        long t0 = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, so this branch can only run if the system time
        // is set back between the two reads.
        if(System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic2() {
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Same catch-and-wrap as throwAndWrap1; getCause() on the thrown RuntimeException gives the
     * exception with message "Failed".
     */
    public void throwAndWrap2(){
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    public Date currentDate7() {
        return new Date();
    }

    public void checkClockMonotonic3() {
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic4() {
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate8() {
        return new Date();
    }

    public Date currentDate9() {
        return new Date();
    }

    public void checkClockMonotonic5() {
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate10() {
        return new Date();
    }

    public void throwAndWrap3(){
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date currentDate11() {
        return new Date();
    }

    /**
     * Runs ten iterations, i from 0 to 9, with an empty body, and returns once i reaches 10.
     */
    public void spinIdle1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinIdle2() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinIdle3() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinIdle4() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinIdle5() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinIdle6() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinIdle7() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinIdle8() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinIdle9() {
        for (int i = 0; i < 10; i++) {

        }
    }
    public void spinIdle10() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Like every spinIdle method, it takes no input, touches no fields and returns nothing.
     */
    public void spinIdle11() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
