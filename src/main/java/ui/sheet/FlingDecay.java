/*
 * Decay math for flings: a velocity shrinks exponentially at the stored friction rate until it
 * falls to the threshold. The methods give the velocity and value at a time in nanoseconds, the
 * time needed to reach the threshold and the resting value. Time is truncated to whole
 * milliseconds before use.
 */
package ui.sheet;

public final class FlingDecay implements z.E_2 {
    public final float absVelocityThreshold;
    public final float friction;

    public FlingDecay(float f, g1.b_2 density) {
        this.absVelocityThreshold = f;
        float densityValue = density.b();
        float decelerationRate = y.G_2.a;
        // Friction grows linearly with density: density 2 gives about 103,780.
        this.friction = densityValue * 386.0878f * 160.0f * 0.84f;
    }

    public y.F_2 getAnimationAt(float f) {
        double logDecay = getLogDecay(f);
        double d = y.G_2.a;
        double d2 = d - 1.0d;
        return new y.F_2(f, (float) (Math.exp((d / d2) * logDecay) * (this.absVelocityThreshold * this.friction)), (long) (Math.exp(logDecay / d2) * 1000.0d));
    }

    @Override
    public float e() {
        return this.absVelocityThreshold;
    }

    @Override
    public long d(float f) {
        // Example with friction -4.2, threshold 0.1 and velocity 1: ln(0.1) * 1000 / -4.2 ≈ 548
        // ms, returned as 548,000,000 ns.
        return ((long) ((((float) Math.log(this.absVelocityThreshold / Math.abs(f))) * 1000.0f) / this.friction)) * 1000000;
    }

    public double getLogDecay(float f) {
        float[] splineTable = y.b_2.a;
        return Math.log((double) (Math.abs(f) * 0.35f) / (this.absVelocityThreshold * this.friction));
    }

    @Override
    public float f(float f, float f2) {
        float f3 = this.absVelocityThreshold;
        float abs = Math.abs(f2);
        // The exponential term reduces to |threshold / f2|, so the result is the value reached
        // once the velocity has decayed to the threshold.
        return abs <= f3 ? f : (float) (f - (f2 / this.friction)) + (((float) Math.exp(this.friction * ((Math.log(Math.abs(f3 / f2)) / this.friction) * 1000) / 1000.0f)) * (f2 / this.friction));
    }

    @Override
    public float k(float f, float f2, long j) {
        float f3 = this.friction;
        long j2 = j / 1000000;
        float f4 = f2 / f3;
        return ((float) Math.exp((f3 * j2) / 1000.0f)) * f4 + (f - f4);
    }

    @Override
    public float g(float f, long j) {
        return f * (float) Math.exp((j / 1000000) / 1000.0f * this.friction);
    }

    // Variant 2 clamps the threshold and turns the first value into a negative friction multiplier.
    public FlingDecay(float f, float f2, int i) {
        switch (i) {
            case 2:
                this.absVelocityThreshold = Math.max(1.0E-7f, Math.abs(f2));
                this.friction = -4.2f * Math.max(1.0E-4f, f);
                return;
            default:
                this.absVelocityThreshold = f;
                this.friction = f2;
                return;
        }
    }
}
