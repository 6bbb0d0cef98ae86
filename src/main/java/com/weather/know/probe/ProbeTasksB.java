/*
 * Standalone routines with no fields and no calls between them. Static printers write a fixed
 * line, and several methods each return a new Date for the current moment. A few raise a checked
 * exception only to rethrow it wrapped as a RuntimeException. Several sample
 * System.currentTimeMillis repeatedly and report whether time went back, stood still or advanced,
 * and the rest loop ten times doing nothing. Each method behaves the same on every call apart from
 * the clock readings, so call order does not matter.
 */
package com.weather.know.probe;

import java.util.Date;

public class ProbeTasksB {

    /**
     * Ignores args entirely and writes one line to standard output on every call.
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
     * Returns a new object each time, so callers may modify it without affecting later results.
     */
    public Date currentDate1(){
        return new Date();
    }

    /**
     * Never returns normally; the RuntimeException carries the original checked exception as its
     * cause, so a stack trace shows both.
     */
    public void throwAndWrap1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2(){
        return new Date();
    }

    /**
     * t0 is captured once, and each later comparison takes its own reading rather than reusing one
     * value.
     */
    public void checkClockMonotonic1() {
        long t0 = System.currentTimeMillis();

        // Only a backward adjustment of the system clock between the two reads can make this true,
        // since the method reads wall time, not a monotonic timer.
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

    public Date currentDate3(){
        return new Date();
    }

    public Date currentDate4() {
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

    /**
     * Same pattern as throwAndWrap1: the caught exception becomes the cause, and nothing is logged
     * before rethrowing.
     */
    public void throwAndWrap2(){
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date currentDate5(){
        return new Date();
    }

    /**
     * Identical logic to checkClockMonotonic1; a reading that jumps ahead, such as t0 = 7000 then
     * 7002, reaches the final branch.
     */
    public void checkClockMonotonic6() {
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic7() {
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwAndWrap3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Date currentDate6(){
        return new Date();
    }

    /**
     * Last of the clock checks here; like the others it prints exactly one of the three messages
     * per call.
     */
    public void checkClockMonotonic8() {
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate7() {
        return new Date();
    }

    public Date currentDate8(){
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body, ending when i equals 10.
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
     * Final empty loop of the class, with the same fixed ten iterations and no effect on any
     * state.
     */
    public void spinIdle11() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
