/*
 * Holds a battery snapshot that update fills from a battery broadcast Intent. The level becomes a
 * percentage and may be replaced by the sysfs charge_counter value when it is close, and fields
 * are clamped or reset to defaults when out of range. The no-argument constructor links a
 * BatteryEstimator back to this state, while the int constructor leaves estimator null.
 * parseHeader reuses the same fields to store values decoded from a 32-bit header.
 */
package app.battery;

import android.content.Intent;

import com.google.android.gms.internal.ads.MpegAudioHeader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public final class BatteryState {
    public Object estimator;
    public int health;
    public int level;
    public int plugged;
    public int status;
    public int temperature;
    public int voltage;

    public BatteryState() {
        this.estimator = new BatteryEstimator(this);
    }

    public void update(Intent intent) {
        int rawLevel = intent.getIntExtra("level", 50);
        int scale = intent.getIntExtra("scale", 100);
        this.status = intent.getIntExtra("status", 1);
        this.health = intent.getIntExtra("health", 1);
        this.plugged = intent.getIntExtra("plugged", 3);
        this.temperature = intent.getIntExtra("temperature", 0);
        this.voltage = intent.getIntExtra("voltage", 0);
        intent.getStringExtra("technology");
        // Example: level 150 on scale 200 gives 75; a missing level extra reads as 50 of 100. A
        // scale of 0 throws ArithmeticException.
        this.level = (rawLevel * 100) / scale;
        File file = new File("/sys/class/power_supply/battery/charge_counter");
        if (file.exists()) {
            try {
                FileReader fileReader = new FileReader(file);
                BufferedReader bufferedReader = new BufferedReader(fileReader, 8);
                String line = bufferedReader.readLine();
                bufferedReader.close();
                // An empty file yields a null line, which Integer.valueOf rejects with
                // NumberFormatException; that and read errors are swallowed, leaving the
                // Intent-based level.
                int intValue = Integer.valueOf(line);
                int current = this.level;
                // Only trust the counter when it is close to the reported level.
                if (intValue < current + 10 && intValue > current - 10) {
                    // With level 60, a counter of 65 is taken and 75 is ignored.
                    this.level = intValue > 100 ? 100 : intValue < 0 ? 0 : intValue;
                }
            } catch (IOException | NumberFormatException unused) {
            }
        }
        int level = this.level;
        if (level > 100) {
            this.level = 100;
        }
        if (level < 0) {
            this.level = 0;
        }
        // No power source forces status 0, which BatteryPredictor.predictTime treats as counting
        // down to empty.
        if (this.plugged == 0) {
            this.status = 0;
        }
        // Out-of-range values fall back to the same defaults used when the Intent extras are
        // missing.
        if (this.status > 5) {
            this.status = 1;
        }
        if (this.health > 7) {
            this.health = 1;
        }
        if (this.plugged > 4) {
            this.plugged = 3;
        }
        System.currentTimeMillis();
    }

    // Parses a 32-bit frame header; returns false if the sync bits or any field is invalid.
    public boolean parseHeader(int header) {
        int freq;
        int versionIndex;
        int layerIndex;
        int bitrateIndex;
        int sampleRateIndex;
        int version;
        int channels;
        int paddingBit, bitrate;

        // The top 11 bits must all be set, and the fields follow at bits 19-20, 17-18, 12-15 and
        // 10-11. Each rejected value returns false before any field is written.
        if ((header & (~0x1fffff)) == (~0x1fffff)) {
            versionIndex = 3 & (header >>> 19);
            if (versionIndex == 1) return false;
            layerIndex = (header >>> 17) & 3;
            if (layerIndex == 0) return false;
            bitrateIndex = (header >>> 12) & 0xf;
            if (bitrateIndex == 0 || bitrateIndex == 0xf) return false;
            sampleRateIndex = (header >>> 10) & 3;
            if (sampleRateIndex == 3) return false;
            // From here the fields hold header values: health the version index, estimator a table
            // entry chosen by 3 - layerIndex, plugged the entry at sampleRateIndex.
            this.health = versionIndex;
            this.estimator = MpegAudioHeader.d[3 - layerIndex];
            freq = MpegAudioHeader.e[sampleRateIndex];
            this.plugged = freq;
            // versionIndex 2 halves the looked-up value, 0 quarters it and 3 keeps it.
            if (versionIndex == 2) {
                freq /= 2;
                this.plugged = freq;
            } else if (versionIndex == 0) {
                freq /= 4;
                this.plugged = freq;
            }
            paddingBit = (header >>> 9) & 1;
            // voltage gets 1152 or 576 for layerIndex 1 depending on whether versionIndex is 3,
            // 1152 for layerIndex 2, and 384 for layerIndex 3.
            if (layerIndex == 1) {
                version = versionIndex != 3 ? 576 : 1152;
            } else {
                version = layerIndex == 2 ? 1152 : 384;
            }
            this.voltage = version;
            if (layerIndex == 3) {
                int tempBitrate;
                if (versionIndex == 3) {
                    tempBitrate = MpegAudioHeader.f[bitrateIndex - 1];
                } else {
                    tempBitrate = MpegAudioHeader.g[bitrateIndex - 1];
                }
                this.temperature = tempBitrate;
                // For layerIndex 3, level is (value × 12 / frequency + padding bit) × 4 with
                // integer division.
                this.level = ((((tempBitrate * 12) / freq) + paddingBit) * 4);
            } else {
                // Outside versionIndex 3 the multiplier is 72 for layerIndex 1 and 144 for
                // layerIndex 2, while versionIndex 3 always uses 144.
                bitrate = 1 != layerIndex ? 144 : 72;
                if (versionIndex != 3) {
                    this.temperature = MpegAudioHeader.j[bitrateIndex - 1];
                    this.level = ((bitrate * this.temperature) / freq) + paddingBit;
                } else {
                    if (layerIndex == 2) {
                        this.temperature = MpegAudioHeader.h[bitrateIndex - 1];
                    } else {
                        this.temperature = MpegAudioHeader.i[bitrateIndex - 1];
                    }
                    this.level = (((this.temperature * 144) / freq) + paddingBit);
                }
            }
            // Bits 6-7 equal to 3 store 1 in status; any other value stores 2.
            channels = ((header >> 6) & 3) == 3 ? 1 : 2;
            this.status = channels;
            return true;
        } else {
            return false;
        }
    }

    public BatteryState(int i) {
    }
}
