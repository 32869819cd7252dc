/*
 * Builds a random 15-digit numeric string whose last digit makes it pass the Luhn checksum.
 */
package com.valvanix.tech.utils;

import java.util.Random;

public class LuhnNumberGenerator {
    // Two random 7-digit blocks followed by a Luhn check digit
    public static String generateLuhnNumber() {
        Random random = new Random();
        String random_radix= "";

        int max = 9000000;
        int min = 1000000;

        // nextInt(9000000) returns 0 to 8999999, so each block lies in 1000000 to 9999999 and
        // always has seven digits, which gives a 14-digit payload.
        int result1 = random.nextInt(max)+min;
        int result2 = random.nextInt(max)+min;
        random_radix=random_radix+result1+result2;



        char[] str_arr = random_radix.toCharArray();
        int sum=0;
        int sum1=0;
        for (int i = 0; i<str_arr.length;i++){
            if (i%2==0){
                sum=sum+Integer.parseInt(""+str_arr[i]);
            }
            else{
                // Odd indexes are doubled and the two digits of the product are added; 7 gives 14,
                // then 1+4=5. With 14 digits the last payload digit, index 13, is one of the
                // doubled ones.
                sum1=sum1+(Integer.parseInt(""+str_arr[i])*2)/10+(Integer.parseInt(""+str_arr[i])*2)%10;
            }

        }


        int sum_after=sum+sum1;
        // A total of 37 gives check digit 3, while a total of 40 gives 10, which is folded to 0.
        int sum2=10-sum_after%10;
        if (sum2==10){
            sum2=0;
        }
        return random_radix+sum2;
    }
}
