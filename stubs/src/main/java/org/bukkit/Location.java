// Stand-in for Bukkit's Location.
package org.bukkit;

public class Location {

    private double x, y, z;
    private float yaw, pitch;

    /**
     * Takes no World argument, unlike Bukkit's Location constructor.
     */
    public Location(double x, double y, double z, float yaw, float pitch) {   this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch;   }

    public double getX() {   return x;   }

    public double getZ() {   return z;   }

    public float getYaw() {   return yaw;   }

    public float getPitch() {   return pitch;   }

    public void setYaw(float yaw) {   this.yaw = yaw;   }

    public void setPitch(float pitch) {   this.pitch = pitch;   }

    public String toString() {   return x + " " + y + " " + z + " " + yaw + " " + pitch;   }
}
